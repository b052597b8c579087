/*
 * Static helpers that create views with a preset id, build RelativeLayout params with one rule,
 * join a path onto a string, and read ints from JSON.
 */
package ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import okio.Path;

import org.json.JSONObject;

/**
 * 视图组件的工厂方法的静态辅助类
 */
public abstract class ViewFactory {

    public static TextView createTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }

    public static String appendPath(String basePath, Path path) {
        // Appends the path's string form with no separator, so "a" and the path "b" give "ab".
        return new StringBuilder(basePath).append(path).toString();
    }

    /**
     * Throws ClassCastException for any non-null argument and returns normally for null.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static int getIntFromJson(String defaultValue, JSONObject object, String key) {
        // The default is parsed on every call, even when the key exists, so a non-numeric default
        // throws NumberFormatException; with default "5" and the key absent the result is 5.
        return object.optInt(key, Integer.parseInt(defaultValue));
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        return imageView;
    }
}
