/*
 * Holds a builder's inputs as plain mutable fields, and nothing here checks them. The list
 * listeners read these fields while the dialog is in use. ItemClickListener reads mOnClickListener
 * and mIsSingleChoice. ItemSelectListener and MultiChoiceItemAdapter read mOnCheckboxClickListener
 * and mCheckedItems, which is indexed by row position and may be null.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What a DialogBuilder has been given so far; create() copies it onto a new AlertDialog.
 */
public class AlertParams {
    public final Context mContext;
    public final LayoutInflater mInflater;
    public View mCustomTitleView;
    public CharSequence mTitle;
    public Drawable mIcon;
    public int mIconId;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public CharSequence mNeutralButtonText;
    public DialogInterface.OnClickListener mNeutralButtonListener;
    public CharSequence[] mItems;
    public ListAdapter mAdapter;
    public boolean mIsMultiChoice;
    public boolean mIsSingleChoice;
    /**
     * As in AlertController, -1 means no row is checked.
     */
    public int mCheckedItem = -1;
    public boolean[] mCheckedItems;
    public DialogInterface.OnClickListener mOnClickListener;
    public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;
    public View mView;
    public DialogInterface.OnKeyListener mOnKeyListener;

    public AlertParams(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }
}
