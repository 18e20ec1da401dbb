/*
 * Two static text helpers, one for String and one for AnnotatedString, each delegating to the
 * TextComposables method of the same shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/** material3 Text in the decompiled calls' shape: the same as TextComposables (the 7th argument of text is textAlign). */
public final class TextViews {
   /**
    * This takes the String overload's full list, with fontWeight fifth and textAlign seventh, and
    * passes it on in the same order.
    */
   public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign,
         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      // The masks are not adjusted here, so defaults bits refer to TextComposables.text's
      // parameter positions.
      TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
            composer, changed, changed1, defaults);
   }

   /**
    * This has no fontWeight parameter, so textAlign sits sixth here and inlineContent and
    * onTextLayout come before style.
    */
   public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight,
         int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, TextStyle style,
         Composer composer, int changed, int changed1, int defaults) {
      // This forwards to TextComposables.annotatedText with the arguments in order.
      TextComposables.annotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
            onTextLayout, style, composer, changed, changed1, defaults);
   }

   private TextViews() {
   }
}
