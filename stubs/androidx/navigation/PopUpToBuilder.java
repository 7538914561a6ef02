// Stand-in for androidx.navigation.PopUpToBuilder (navigation-common): the receiver of popUpTo(id) { }.
package androidx.navigation;

public final class PopUpToBuilder {
    public boolean inclusive;
}
