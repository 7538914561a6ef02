/*
 * Builds an alert dialog's views in code. Callers fill the public fields and call setButton before
 * the dialog is created. installContent then stacks the title, message, list, custom view and
 * buttons vertically and makes that stack the dialog's content. Buttons live in two three-slot
 * arrays indexed from the DialogInterface button constants. A button click runs its listener and
 * then always dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import stasis.client.android.R;

/**
 * Holds what an AlertDialog shows and builds its views when the dialog is first shown. A button
 * click calls the button's listener and then dismisses the dialog.
 */
public class AlertController {
    private final Context mContext;
    public final Dialog mDialog;

    public View mCustomTitleView;
    public CharSequence mTitle;
    public TextView mTitleView;
    public Drawable mIcon;
    public int mIconId;
    public ImageView mIconView;
    public CharSequence mMessage;
    public TextView mMessageView;
    public int mListLayout = R.layout.alert_dialog_list;
    public int mMultiChoiceItemLayout = android.R.layout.select_dialog_multichoice;
    public int mSingleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public int mListItemLayout = android.R.layout.select_dialog_item;
    public ListAdapter mAdapter;
    /**
     * -1 means no row is checked; any higher index is checked and scrolled to when the list is
     * installed.
     */
    public int mCheckedItem = -1;
    public ListView mListView;
    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;

    // Indexed by -1 - which: positive, negative, neutral.
    private final CharSequence[] mButtonText = new CharSequence[3];
    private final DialogInterface.OnClickListener[] mButtonListener = new DialogInterface.OnClickListener[3];

    public AlertController(Context context, Dialog dialog) {
        this.mContext = context;
        this.mDialog = dialog;
    }

    /**
     * which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
     */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // The which constants are negative, so -1 - which maps BUTTON_POSITIVE (-1) to 0,
        // BUTTON_NEGATIVE (-2) to 1 and BUTTON_NEUTRAL (-3) to 2. Any other value falls outside
        // the arrays and throws.
        mButtonText[-1 - which] = text;
        mButtonListener[-1 - which] = listener;
    }

    void installContent() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);

        // A custom title view replaces the whole icon-and-title header; with neither a custom
        // title nor a title, no header is added.
        if (mCustomTitleView != null) {
            content.addView(mCustomTitleView);
        } else if (mTitle != null) {
            LinearLayout header = new LinearLayout(mContext);
            mIconView = new ImageView(mContext);
            mIconView.setId(android.R.id.icon);
            // A resource id wins over a drawable. With neither, the icon view is hidden but stays
            // in the header.
            if (mIconId != 0) {
                mIconView.setImageResource(mIconId);
            } else if (mIcon != null) {
                mIconView.setImageDrawable(mIcon);
            } else {
                mIconView.setVisibility(View.GONE);
            }
            header.addView(mIconView);
            mTitleView = new TextView(mContext);
            mTitleView.setId(android.R.id.title);
            mTitleView.setText(mTitle);
            header.addView(mTitleView);
            content.addView(header);
        }

        if (mMessage != null) {
            mMessageView = new TextView(mContext);
            mMessageView.setId(android.R.id.message);
            mMessageView.setText(mMessage);
            content.addView(mMessageView);
        }

        // The list view is never created here; when one is present, it gets mAdapter and the
        // checked row.
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
            if (mCheckedItem > -1) {
                mListView.setItemChecked(mCheckedItem, true);
                mListView.setSelection(mCheckedItem);
            }
            content.addView(mListView);
        }

        if (mView != null) {
            content.addView(mView);
        }

        LinearLayout buttons = new LinearLayout(mContext);
        int[] ids = {android.R.id.button1, android.R.id.button2, android.R.id.button3};
        // Walks the slots from neutral down to positive, so the buttons are laid out left to right
        // as neutral, negative, positive. Empty slots get no button.
        for (int i = 2; i >= 0; i--) {
            if (mButtonText[i] == null) {
                continue;
            }
            // Turns the slot back into its DialogInterface constant for the listener; for example,
            // slot 1 gives -2, BUTTON_NEGATIVE.
            final int which = -1 - i;
            final DialogInterface.OnClickListener listener = mButtonListener[i];
            Button button = new Button(mContext);
            button.setId(ids[i]);
            button.setText(mButtonText[i]);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(mDialog, which);
                }
                // The dialog is dismissed whether or not a listener was set.
                mDialog.dismiss();
            });
            buttons.addView(button);
        }
        content.addView(buttons);

        // Android accepts window features only before content is set, so this call must come
        // before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
    }

    /**
     * The list view a list dialog shows; alert_dialog_list inflates it.
     */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
