/*
 * Kotlin one-argument function that checks its argument as a non-null AlertAction and returns
 * Unit. The shared instance serves as a dialog's do-nothing action.
 */
package com.belmelio.grow.app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AlertAction;

// Dialog action callback that does nothing.
public final class NoOpResultCallback extends Lambda implements Function1 {
        public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

        @Override
        public Object invoke(Object it) {
            // A non-AlertAction argument fails the cast before the null check is reached.
            Intrinsics.checkNotNullParameter((AlertAction) it, "it");
            return Unit.INSTANCE;
        }

        public NoOpResultCallback() {
            super(1);
        }

    }
