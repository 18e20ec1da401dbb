/*
 * Builds a comma-separated descriptor string from the local time, the device model, the session id
 * and a fixed SDK label and version, then adds the client id, the device token and the app key.
 */
package unnamed;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityInfo {
   public String clientId;
   public String sessionId;
   public String appKey;
   public String deviceToken;

   @Override
   public final String toString() {
      // The pattern gives 17 digits, from the year down to milliseconds.
      DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
      StringBuffer sbuff = new StringBuffer(df.format(Calendar.getInstance().getTime()));

      sbuff.append("," + Build.MODEL);
      sbuff.append("," + this.sessionId);
      sbuff.append(",APPSecuritySDK-ALIPAYSDK").append(",3.4.0.202307050856");
      // An id of 20 or more characters keeps only its first 20, so one of 25 characters becomes
      // 20. A shorter one goes in whole, and a null that reaches the else branch appends the text
      // null.
      if (!StreamUtils.isEmpty(this.clientId) && this.clientId.length() >= 20) {
         sbuff.append("," + this.clientId.substring(0, 20));
      } else {
         sbuff.append("," + this.clientId);
      }

      if (!StreamUtils.isEmpty(this.deviceToken) && this.deviceToken.length() >= 20) {
         sbuff.append("," + this.deviceToken.substring(0, 20));
      } else {
         sbuff.append("," + this.deviceToken);
      }

      if (!StreamUtils.isEmpty(this.appKey) && this.appKey.length() >= 20) {
         sbuff.append("," + this.appKey.substring(0, 20));
      } else {
         sbuff.append("," + this.appKey);
      }

      return sbuff.toString();
   }
}
