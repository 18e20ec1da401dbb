/*
 * Lets Java composables read a string resource and show the QR payment dialog, passing the
 * caller's composer to each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

/** stringResource, and the VIP page's QR payment dialog (QrCodeDialog.kt). */
public final class ComposeExtras {
   public static String stringResource(int id, Composer composer) {
      return StringResources_androidKt.stringResource(id, composer, 0);
   }

   public static void qrCodeDialog(QrPayInfo qrCode, Function0 onDismiss, Composer composer, int changed) {
      // changed goes on unaltered, so its bits must follow QrCodeDialog's own parameter order
      // (qrCode, then onDismiss).
      QrCodeDialogKt.QrCodeDialog(qrCode, onDismiss, composer, changed);
   }

   private ComposeExtras() {
   }
}
