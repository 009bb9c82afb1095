/*
 * Supplies secret configuration values that native methods return in encrypted form; CryptoUtils
 * decrypts them on each call. The single companion instance has getters for the server address,
 * the encryption key and the CleverTap credentials. Each getter picks its native source by
 * comparing fixed string literals, so the same branch is chosen on every run. Nothing is cached,
 * so every getter call repeats both the native call and the decryption.
 */
package com.belmelio.grow.app.util.constant;

import unnamed.CryptoUtils;

public final class AppSK {
   public static final AppSK.Companion companion = new AppSK.Companion();

    public static final class Companion {
       public Companion() {
        }

       /**
        * Neither literal comparison matches, so the else branch runs and the value comes from
        * getSbAiP. The preprod branch reads the same source.
        */
       public final String getServerUrl() {
            String value;
            if ("production".equals("uat")) {
                value = CryptoUtils.decrypt(this.getSbAiU());
            } else if ("production".equals("preprod")) {
                value = CryptoUtils.decrypt(this.getSbAiP());
            } else {
                value = CryptoUtils.decrypt(this.getSbAiP());
            }

            return value;
        }

       public final String getEncryptionKey() {
            return CryptoUtils.decrypt(this.getEncryptKey());
        }

       public final String getClevertapId() {
            String value;
            // This comparison is true, so the value always comes from getCtAIdP and the later
            // branches are never reached.
            if ("production".equals("production")) {
                value = CryptoUtils.decrypt(this.getCtAIdP());
            } else if ("production".equals("preprod")) {
                value = CryptoUtils.decrypt(this.getCtAIdP());
            } else {
                value = CryptoUtils.decrypt(this.getCtAIdU());
            }

            return value;
        }

       public final String getClevertapToken() {
            String value;
            // The selection works as in getClevertapId: the first branch always matches, so the
            // token comes from getCtAtP.
            if ("production".equals("production")) {
                value = CryptoUtils.decrypt(this.getCtAtP());
            } else if ("production".equals("preprod")) {
                value = CryptoUtils.decrypt(this.getCtAtP());
            } else {
                value = CryptoUtils.decrypt(this.getCtAtU());
            }

            return value;
        }

       /**
        * These methods need a native implementation bound through JNI before any getter runs;
        * without one, a call throws UnsatisfiedLinkError.
        */
       private final native String getAbT();

       private final native String getAbP();

       private final native String getBUU();

       private final native String getBUP();

       public final native String getA1();

       public final native String getA2();

       public final native String getA3();

       public final native String getA4();

       private final native String getSbAiP();

       private final native String getSbAiU();

       private final native String getEncryptKey();

       private final native String getCtAIdU();

       private final native String getCtAIdP();

       private final native String getCtAtU();

       private final native String getCtAtP();

       public final native String getUPAUT();

       public final native String getUNAUT();
    }
}
