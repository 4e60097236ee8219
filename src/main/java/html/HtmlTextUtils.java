package html;

import android.text.Html;
import android.widget.TextView;

/**
 * Shows HTML text (the advert's title and details) with its markup applied.
 */
public class HtmlTextUtils {

    public static void setHtmlText(TextView view, String html) {
        view.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
