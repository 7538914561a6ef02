/*
 * Observes one of the two sources of a PairedLiveData and merges its values into a pair. The owner
 * creates two instances, kind 0 for the first source and kind 1 for the second; both write into
 * the owner's shared firstValue and secondValue slots, and whichever update finds the other slot
 * filled emits a Pair in (first, second) order through setValue.
 */
package app.notifications;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CombineObserver extends Lambda implements Function1 {

    public final int kind;
    public final PairedLiveData owner;

    public CombineObserver(PairedLiveData owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    // Stores the new value of one source and emits a pair once the other source has a value.
    public final void update(Object value) {

        // Kind 0 fills the first slot and every other kind fills the second; the owner's own kind
        // does not change which slot is written.
        switch(this.kind){
            case 0:{
                PairedLiveData target = this.owner;
                switch (this.owner.kind){
                    case 0:{
                        target.firstValue = value;
                        break;
                    }
                    default:{
                        target.firstValue = value;
                    }
                }

                Object value2;
                switch (this.owner.kind){
                    case 0:{
                        value2 = target.secondValue;
                        break;
                    }
                    default:{
                        value2 = target.secondValue;
                    }
                }

                // Only the other slot is tested for null: if the first source emits A while the
                // second has never emitted, nothing is sent; when the second then emits B, the
                // branch below sends (A, B). A null new value is still paired.
                if (value2 != null) {
                    target.setValue(new Pair(value, value2));
                }

                return;
            }
            default:{
                PairedLiveData target = this.owner;
                switch (this.owner.kind){
                    case 0:{
                        target.secondValue = value;
                        break;
                    }
                    default:{
                        target.secondValue = value;
                    }
                }

                Object value2;
                switch (this.owner.kind){
                    case 0:{
                        value2 = target.firstValue;
                        break;
                    }
                    default:{
                        value2 = target.firstValue;
                    }
                }

                if (value2 != null) {
                    target.setValue(new Pair(value2, value));
                }

                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Every kind ends up in update and returns Unit.
        switch (kind) {
            case 0:
                update(value);
                return unit;
            default:
                update(value);
                return unit;
        }
    }
}
