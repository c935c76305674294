// Stand-in for androidx.core's FileProvider (not served here): serves the app's files under the
// <external-files-path> roots named in its android.support.FILE_PROVIDER_PATHS meta-data as
// content://<authority>/<root name>/<file>, readable by the app the uri is granted to.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
  private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

  public static Uri getUriForFile(Context context, String authority, File file) {
    String path = canonical(file).getPath();
    // Takes the first configured root, in XML order, whose path holds the file; the library's
    // FileProvider picks the longest matching root.
    for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
      String rootPath = root.getValue().getPath();
      if (path.startsWith(rootPath + File.separator)) {
        return new Uri.Builder().scheme("content").authority(authority)
            .appendPath(root.getKey())
            .appendEncodedPath(Uri.encode(path.substring(rootPath.length() + 1), "/"))
            .build();
      }
    }
    throw new IllegalArgumentException("Failed to find configured root that contains " + path);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // Always opens read-only and ignores mode; the library's FileProvider opens the file in the
    // requested mode.
    return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public String getType(Uri uri) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Null here; the library's FileProvider returns a cursor with the file's display name and
    // size.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external deletes");
  }

  private File fileFor(Uri uri) throws FileNotFoundException {
    String rootName = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
    File root = roots(getContext(), uri.getAuthority()).get(rootName);
    if (root == null) {
      throw new FileNotFoundException("Unable to find configured root for " + uri);
    }
    String relative = uri.getPath().substring(rootName.length() + 2);
    File file = canonical(new File(root, relative));
    if (!file.getPath().startsWith(root.getPath() + File.separator)) {
      throw new SecurityException("Resolved path jumped beyond configured root");
    }
    return file;
  }

  private static Map<String, File> roots(Context context, String authority) {
    Map<String, File> roots = new LinkedHashMap<>();
    ProviderInfo info = context.getPackageManager()
        .resolveContentProvider(authority, PackageManager.GET_META_DATA);
    if (info == null) {
      throw new IllegalArgumentException("Couldn't find meta-data for provider with authority "
          + authority);
    }
    try (XmlResourceParser parser =
        info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS)) {
      if (parser == null) {
        throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
      }
      int type;
      while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
        // Only external-files-path roots are read; the library's FileProvider also accepts
        // files-path, cache-path and its other path types.
        if (type == XmlResourceParser.START_TAG && "external-files-path".equals(parser.getName())) {
          String name = parser.getAttributeValue(null, "name");
          String path = parser.getAttributeValue(null, "path");
          File base = context.getExternalFilesDir(null);
          roots.put(name, canonical(path == null ? base : new File(base, path)));
        }
      }
    } catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
      throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS, e);
    }
    return roots;
  }

  private static File canonical(File file) {
    try {
      return file.getCanonicalFile();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
    }
  }
}
