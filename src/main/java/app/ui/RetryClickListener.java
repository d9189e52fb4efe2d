/*
 * Dialog button handler that restarts the fragment's activity by finishing it and starting it
 * again with the same intent.
 */
package app.ui;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final ContentCategoryFragment fragment;

    public RetryClickListener(ContentCategoryFragment contentCategoryFragment) {
        fragment = contentCategoryFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.getActivity().finish();
        fragment.startActivity(fragment.getActivity().getIntent(), null);
    }
}
