/*
 * Dismisses the notification whose id arrives in the "notificationId" extra; when that extra is
 * missing, notification id 0 is cancelled.
 */
package talvirix.notas.utils

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ButtonReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val mId = intent.getIntExtra("notificationId", 0)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(mId)
    }
}
