/*
 * Carries the arguments for the navigation from sign-in to set-password: a single non-null "Token"
 * string, held in a map and written to a Bundle under the same key, together with the action ID.
 * Two instances are equal when both their token and their action ID match.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.R;

import java.util.HashMap;

public class SignInFragmentDirections {
    private SignInFragmentDirections() {
    }

    @NonNull
    public static ActionSignInFragmentToSetPasswordFragment actionSignInFragmentToSetPasswordFragment(@NonNull String Token) {
        return new ActionSignInFragmentToSetPasswordFragment(Token);
    }

    public static class ActionSignInFragmentToSetPasswordFragment implements NavDirections {
        /**
         * Holds only the "Token" key, which the constructor always sets.
         */
        private final HashMap arguments;

        private ActionSignInFragmentToSetPasswordFragment(@NonNull String Token) {
            this.arguments = new HashMap();
            // The @NonNull annotation is not enforced at run time, so null is rejected explicitly
            // here.
            if (Token == null) {
                throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("Token", Token);
            }
        }

        @NonNull
        public ActionSignInFragmentToSetPasswordFragment setToken(@NonNull String Token) {
            if (Token == null) {
                throw new IllegalArgumentException("Argument \"Token\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("Token", Token);
                return this;
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Because the constructor always stores the token, the bundle always receives it under
            // "Token".
            if (this.arguments.containsKey("Token")) {
                String Token = (String) this.arguments.get("Token");
                __outBundle.putString("Token", Token);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_signInFragment_to_setPasswordFragment;
        }

        @NonNull
        public String getToken() {
            return (String) this.arguments.get("Token");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionSignInFragmentToSetPasswordFragment that = (ActionSignInFragmentToSetPasswordFragment) object;
                // Equality checks three things in turn: that both instances have or lack the key,
                // that the tokens are equal (with null matching only null), and finally that the
                // action IDs match.
                if (this.arguments.containsKey("Token") != that.arguments.containsKey("Token")) {
                    return false;
                } else if (this.getToken() != null) {
                    if (!this.getToken().equals(that.getToken())) {
                        return false;
                    }
                } else if (that.getToken() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The result is 31 * (31 + tokenHash) + actionId. For the token "a", whose hash is 97,
            // this gives 3968 plus the action ID.
            int result = 1;
            int tokenHash;
            if (this.getToken() != null) {
                tokenHash = this.getToken().hashCode();
            } else {
                tokenHash = 0;
            }

            result = 31 * result + tokenHash;
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSignInFragmentToSetPasswordFragment(actionId=" + this.getActionId() + "){Token=" + this.getToken() + "}";
        }
    }
}
