/*
 * Supplies the body of a composable slot, chosen by variant. Variants 0 and 1 show a client
 * record's name as text. Any other variant shows a text button that runs the target as a callback
 * when clicked, with a shared label from ClientFormLabels. The one target field is read as a
 * ClientRecord or as a Function0 depending on the variant, so each variant must be paired with the
 * matching kind of object.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import lambdas.TrackedLambda;
import material.Buttons;
import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.db.ClientRecord;

public final class DialogContentLambda implements Function2 {


        public final int variant;

        /**
         * Holds a ClientRecord for variants 0 and 1 and a Function0 for every other variant; a
         * mismatch fails with ClassCastException when the content runs.
         */
        public final Object target;

    public DialogContentLambda(Object target, int variant) {

        this.variant = variant;
        this.target = target;


    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

         TrackedLambda composable;


        switch (this.variant) {


 
 case 0:
                Composer composer = (Composer) obj;

                 int intValue = ((Number) obj2).intValue();

                 // When the flags' low two bits are 2 and the composer allows skipping, the group
                 // is skipped and nothing is emitted; otherwise the record's current name is read
                 // and drawn.
                 if ((intValue & 3) == 2 && composer.getSkipping()) {

                     composer.skipToGroupEnd();

                 } else {

                         Object obj3 = this.target;


                     String str = ((ClientRecord) obj3).name;

                       Texts.text(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                  return Unit.INSTANCE;
              // Variant 1 draws exactly what variant 0 draws: the record's name as plain text.
              case 1:



                    Composer composer2 = (Composer) obj;

                 int intValue2 = ((Number) obj2).intValue();
                    if ((intValue2 & 3) == 2 && composer2.getSkipping()) {




                      composer2.skipToGroupEnd();

                } else {
                      Object obj4 = this.target;

                     String str2 = ((ClientRecord) obj4).name;

                   Texts.text(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                  return Unit.INSTANCE;

            // The default branch treats the target as the click callback rather than as data, and
            // takes the button label from a fixed content lambda.
            default:
                 Composer composer3 = (Composer) obj;


                 int intValue3 = ((Number) obj2).intValue();

                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                   composer3.skipToGroupEnd();

                 } else {

                 composable = ClientFormLabels.textButtonContent;
                  Object obj5 = this.target;
                  Buttons.textButton((Function0) obj5, null, false, null, null, null, composable, composer3, 805306368, 510);


             }
                        return Unit.INSTANCE;


           }
    }
              }
