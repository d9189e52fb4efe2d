// Stand-in for the appcompat alert dialog (a.b.k.m) and its builder (m.a_2), on the framework's
// AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class m extends AlertDialog {
    public m(Context context) {
        super(context);
    }

    /** Sets the dialog's content view. */
    public void a(View view) {
        setView(view);
    }

    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a_5 = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from the parameters in a_5. */
        public m a() {
            m dialog = new m(context);
            AlertController.b_2 params = a_5;
            if (params.c != 0) {
                dialog.setIcon(params.c);
            }
            dialog.setTitle(params.f);
            if (params.h != null) {
                dialog.setMessage(params.h);
            }
            if (params.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.i, params.k);
            }
            dialog.setCancelable(params.r);
            return dialog;
        }
    }
}
