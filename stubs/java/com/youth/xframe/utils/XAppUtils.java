// Replaces XFrame's XAppUtils: opens the dialer with a number.
package com.youth.xframe.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class XAppUtils {
    public static void requestPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
