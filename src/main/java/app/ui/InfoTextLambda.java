package app.ui;

import N.W1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.db.Project;

/**
 * Shows the project's name; both variants render the same text.
 */
public final class InfoTextLambda implements Function2 {
        public final int variant;

        public final Project project;

    public InfoTextLambda(Project project, int variant) {

        this.variant = variant;
         this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
          switch (this.variant) {
                  case 0:

                       Q.o composer = (Q.o) obj;

                    int intValue = ((Number) obj2).intValue();
                  if ((intValue & 3) == 2 && composer.x()) {


                          composer.N();

                      } else {
                           // A null project throws a NullPointerException here.
                           String tagName = this.project.name;

                          W1_2.b(tagName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                         }
                      return Unit.INSTANCE;
                    default:
                        Q.o composer2 = (Q.o) obj;



                     int intValue2 = ((Number) obj2).intValue();

                        if ((intValue2 & 3) == 2 && composer2.x()) {

                           composer2.N();
                       } else {

                           String projectName = this.project.name;

                          W1_2.b(projectName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                          }

                         return Unit.INSTANCE;
                  }

           }
        }
