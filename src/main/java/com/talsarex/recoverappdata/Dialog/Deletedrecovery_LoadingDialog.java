/*
 * A modal loading dialog with no title that shows the recovery_loading_dialog layout.
 */
package com.talsarex.recoverappdata.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.talsarex.recoverappdata.R;

public class Deletedrecovery_LoadingDialog extends Dialog {

    private Context mContext;
    public Deletedrecovery_LoadingDialog(Context context){
        super(context, R.style.Theme_AppCompat_DayNight_Dialog);

        mContext = context;
        // The title feature is requested before setContentView, and back presses and outside
        // touches cannot close the dialog.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        this.setContentView(R.layout.recovery_loading_dialog);
    }
}
