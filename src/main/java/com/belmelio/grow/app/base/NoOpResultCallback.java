package com.belmelio.grow.app.base;

import unnamed.AlertAction;
import unnamed.FBQNLMHOPA;
import unnamed.ov0;
import unnamed.wh3;
import unnamed.y40;

// Dialog action callback that does nothing.
public final class NoOpResultCallback extends ov0 implements y40 {
        /**
         * Holds no state, so a single shared instance serves every dialog.
         */
        public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

        @Override
        public Object invoke(Object it) {
            // Any argument that is not an AlertAction fails the cast; otherwise nothing happens.
            FBQNLMHOPA.RQQWABHRHG((AlertAction) it, "it");
            return wh3.CVQETDZLKC;
        }

        public NoOpResultCallback() {
            super(1);
        }

    }
