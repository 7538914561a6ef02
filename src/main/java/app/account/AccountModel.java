/*
 * Holds the selected account or device as observable state for its details screen.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

/**
 * The user or device selected for its details screen.
 */
public final class AccountModel {
    public final MutableLiveData selected = new MutableLiveData();
}
