package app.ui;

import N.W1_2;
import N.q1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.db.ClientRecord;

/**
 * Dialog content lambda; the type expected in target depends on variant.
 */
public final class DialogContentLambda implements Function2 {


        public final int variant;

        public final Object target;

    public DialogContentLambda(Object target, int variant) {

        this.variant = variant;
        this.target = target;


    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

         Y.d_2 composable;


        switch (this.variant) {


 
 // Variants 0 and 1 both cast target to ClientRecord and show its name; any other type throws
 // ClassCastException.
 case 0:
                Q.o composer = (Q.o) obj;

                 int intValue = ((Number) obj2).intValue();

                 if ((intValue & 3) == 2 && composer.x()) {

                     composer.N();

                 } else {

                         Object obj3 = this.target;


                     String str = ((ClientRecord) obj3).name;

                       W1_2.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                  return Unit.INSTANCE;
              case 1:



                    Q.o composer2 = (Q.o) obj;

                 int intValue2 = ((Number) obj2).intValue();
                    if ((intValue2 & 3) == 2 && composer2.x()) {




                      composer2.N();

                } else {
                      Object obj4 = this.target;

                     String str2 = ((ClientRecord) obj4).name;

                   W1_2.b(str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                  return Unit.INSTANCE;

            default:
                 Q.o composer3 = (Q.o) obj;


                 int intValue3 = ((Number) obj2).intValue();

                if ((intValue3 & 3) == 2 && composer3.x()) {
                   composer3.N();

                 } else {

                 // The default variant expects target to be a Function0 and uses it as the
                 // button's click handler.
                 composable = ClientFormLabels.textButtonContent;
                  Object obj5 = this.target;
                  q1_2.h((Function0) obj5, null, false, null, null, null, composable, composer3, 805306368, 510);


             }
                        return Unit.INSTANCE;


           }
    }
              }
