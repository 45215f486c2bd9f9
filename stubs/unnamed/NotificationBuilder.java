// Stand-in for AndroidX's NotificationCompat.Builder.
package unnamed;

import android.app.*;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationBuilder {
    public final Notification notification = new Notification(); // small icon and flags
    public CharSequence contentTitle, subText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    /**
     * Carries only the title, subtext, small icon, content intent, large icon and flags; other
     * NotificationCompat settings have no fields here.
     */
    public Notification build() {
        builder.setContentTitle(contentTitle).setSubText(subText).setSmallIcon(notification.icon).setContentIntent(contentIntent);
        if (largeIcon != null) builder.setLargeIcon((Bitmap) largeIcon.mObj1);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
