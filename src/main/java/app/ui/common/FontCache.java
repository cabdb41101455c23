/*
 * Memoizes typefaces loaded from the app's assets, keyed by asset path, in one static map shared
 * by all callers.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache
{
    public static final HashMap<String, Typeface> cache;
    
    static {
        cache = new HashMap<String, Typeface>();
    }
    
    /**
     * A failed load returns null and is not cached, so the next call with that key tries the asset
     * again.
     */
    public static Typeface loadTypeface(final String key, final Context context) {
        Typeface typeface;
        if ((typeface = FontCache.cache.get(key)) == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), key);
            }
            catch (Exception ex) {
                return null;
            }
            FontCache.cache.put(key, typeface);
        }
        return typeface;
    }
}
