/*
 * Supplies a text slot that shows a project's name; both variants draw the same Project.name the
 * same way, so the variant does not change the output.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.db.Project;

public final class InfoTextLambda implements Function2 {
        public final int variant;

        /**
         * Read on each pass that is not skipped, so a new name shows only after a recomposition
         * runs this lambda again.
         */
        public final Project project;

    public InfoTextLambda(Project project, int variant) {

        this.variant = variant;
         this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
          switch (this.variant) {
                  case 0:

                       Composer composer = (Composer) obj;

                    int intValue = ((Number) obj2).intValue();
                  // With the flags' low two bits at 2 and skipping allowed, the text is not
                  // emitted again; any other combination reads the name and draws it.
                  if ((intValue & 3) == 2 && composer.getSkipping()) {


                          composer.skipToGroupEnd();

                      } else {
                           String tagName = this.project.name;

                          Texts.text(tagName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                         }
                      return Unit.INSTANCE;
                    default:
                        Composer composer2 = (Composer) obj;



                     int intValue2 = ((Number) obj2).intValue();

                        if ((intValue2 & 3) == 2 && composer2.getSkipping()) {

                           composer2.skipToGroupEnd();
                       } else {

                           String projectName = this.project.name;

                          Texts.text(projectName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                          }

                         return Unit.INSTANCE;
                  }

           }
        }
