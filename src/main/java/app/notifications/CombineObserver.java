package app.notifications;

import app.utils.FunctionBase;

import core.Pair;
import core.Unit;

import functions.PathListener;

public final class CombineObserver extends FunctionBase implements PathListener {

    /**
     * 0 makes this the observer of the first source; any other value makes it the second.
     */
    public final int kind;
    public final PairedLiveData owner;

    public CombineObserver(PairedLiveData owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    // Stores the new value of one source and emits a pair once the other source has a value.
    public final void invoke(Object value) {

        // Both branches keep the pair order (firstValue, secondValue) regardless of which source
        // changed.
        switch(this.kind){
            case 0:{
                PairedLiveData target = this.owner;
                // Both cases of owner.kind do the same, so the owner's kind never alters the
                // result.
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

                // Only the other side is checked for null; the value just stored may itself be
                // null and still be paired.
                if (value2 != null) {
                    target.k(new Pair(value, value2));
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
                    target.k(new Pair(value2, value));
                }

                return;
            }
        }
    }

    @Override
    public final Object call(Object value) {
        Unit unit = Unit.INSTANCE;
        // Every kind ends up in invoke and returns Unit.
        switch (kind) {
            case 0:
                invoke(value);
                return unit;
            default:
                invoke(value);
                return unit;
        }
    }
}
