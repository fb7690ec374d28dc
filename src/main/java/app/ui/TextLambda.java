/*
 * Supplies a text slot that shows a fixed string; all three branches draw the same text the same
 * way, so the variant has no effect on the output.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {


        public final int variant;

     /**
      * Set once in the constructor; each pass that is not skipped draws this same string.
      */
     public final String text;

    public TextLambda(String text, int variant) {

         this.variant = variant;



        this.text = text;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

         switch (this.variant) {


             case 0: {

                 Composer composer = (Composer) obj;
                   int intValue = ((Number) obj2).intValue();
                // When the flags' low two bits are 2 and the composer can skip, nothing is drawn
                // and the earlier text stays; any other combination draws the text again.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                  } else {

                       String s = this.text;

                     Texts.text(s, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                   }

                 return Unit.INSTANCE;





            }

            // Same as variant 0: the stored string as plain text.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                 if ((intValue & 3) == 2 && composer.getSkipping()) {




                     composer.skipToGroupEnd();
                 }
                else {

                      String s = this.text;

                      Texts.text(s, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                  }
                return Unit.INSTANCE;

            }

             default: {


            Composer composer = (Composer) obj;



                   int intValue = ((Number) obj2).intValue();



                   if ((intValue & 3) == 2 && composer.getSkipping()) {


                        composer.skipToGroupEnd();
                    } else {

                     String s = this.text;

                     Texts.text(s, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                 }

                  return Unit.INSTANCE;

            }
        }
    }
}
