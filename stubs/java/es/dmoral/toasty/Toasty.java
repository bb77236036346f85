// Stand-in for Toasty (es.dmoral.toasty.Toasty), which the Maven registry does not serve: each call builds a
// Toast that shows the message in a frame of the kind's colour (the icon is left out) and returns it to be shown.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every kind method ends in custom, which replaces the Toast's view with a padded TextView in
 * fixed colours. The withIcon flag is ignored here, so passing false changes nothing, whereas in
 * Toasty it decides whether the kind's icon is drawn.
 */
public class Toasty {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private static final int ERROR_COLOR = Color.parseColor("#D50000");
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int WARNING_COLOR = Color.parseColor("#FFA900");
    private static final int INFO_COLOR = Color.parseColor("#3F51B5");

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, ERROR_COLOR, Color.WHITE);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return success(context, message, duration, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, SUCCESS_COLOR, Color.WHITE);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return warning(context, message, duration, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, duration, WARNING_COLOR, Color.BLACK);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return custom(context, message, duration, INFO_COLOR, Color.WHITE);
    }

    private static Toast custom(Context context, CharSequence message, int duration, int frameColor, int textColor) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(frameColor);
        view.setTextColor(textColor);
        view.setText(message);
        toast.setView(view);
        return toast;
    }
}
