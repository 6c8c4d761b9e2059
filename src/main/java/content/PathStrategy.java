/*
 * Maps the names in a FileProvider paths XML to canonical folders under external storage, and
 * tests whether a path lies under a root. forAuthority resolves the provider with its meta-data,
 * walks the XML with the pull parser and records each external-path entry in roots, skipping other
 * tags. belongsToRoot compares strings only and never touches the file system.
 */
package content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * The roots a FileProvider authority shares, keyed by name, as its FILE_PROVIDER_PATHS meta-data lists them.
 */
public final class PathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /**
     * Reads the external-path roots of the provider declared for this authority.
     */
    public static PathStrategy forAuthority(Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // An authority with no matching provider leaves info null, and this call then throws
        // NullPointerException. try-with-resources closes the parser whether parsing ends or
        // throws.
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "external-path".equals(parser.getName())) {
                    File root = new File(Environment.getExternalStorageDirectory(), parser.getAttributeValue(null, "path"));
                    // getCanonicalFile resolves dot segments and symbolic links. If a name appears
                    // twice, the later entry replaces the earlier one.
                    strategy.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // I/O and XML errors both surface as one unchecked exception that names the authority.
            throw new IllegalArgumentException("Failed to parse the paths of " + authority, e);
        }
        return strategy;
    }

    /**
     * Whether path lies in the folder rootPath ("/a/b" lies in "/a", "/ab" does not).
     */
    public static boolean belongsToRoot(String path, String rootPath) {
        // The slash is added only when rootPath lacks a trailing one, so a root of / matches every
        // absolute path.
        return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
