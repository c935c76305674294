/*
 * Stores one string choice in a Preferences DataStore file named "pref": the suspend overload
 * writes it under a single key, and the no-argument overload exposes it as a Flow that emits again
 * after each write.
 */
package com.example.ardrawing.utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreManager(private val context: Context) {

    /**
     * Must run in a coroutine; the edit is applied atomically before returning.
     */
    suspend fun drawOrSketch(drawOrSketch: String) {
        context.dataStore.edit {
            it[drawOrSketchString]=drawOrSketch
        }
    }

    fun drawOrSketch(): Flow<String>{
        return context.dataStore.data.map {
            val value = it[drawOrSketchString]

            // Until the first write the key is absent, so readers get "Draw", as SharPref's
            // drawOrSketch does.
            value ?:"Draw"
        }
    }


    companion object{
        /**
         * The delegate keeps one DataStore per Context for the "pref" file.
         */
        private val Context.dataStore by preferencesDataStore(
            name = "pref"
        )

        val drawOrSketchString =  stringPreferencesKey("drawOrSketch")

    }
}
