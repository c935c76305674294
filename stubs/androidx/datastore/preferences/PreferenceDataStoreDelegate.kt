// Stand-in for the Android datastore-preferences artifact's `preferencesDataStore` delegate (not
// served here): it hands on to the served datastore-preferences-core-jvm, one DataStore per
// delegate, kept in the app's files/datastore/<name>.preferences_pb.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Name only: no corruption handler, migrations or scope as the real delegate takes.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        @Volatile
        private var dataStore: DataStore<Preferences>? = null

        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            dataStore ?: synchronized(this) {
                dataStore ?: PreferenceDataStoreFactory.create(produceFile = {
                    File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
                }).also { dataStore = it }
            }
    }
