package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: the account update sent with an access token; fields left null are named in missingFields. */
public class AuthRequest {
    public String accessToken;
    public String email;
    public String password;
    public final FieldList missingFields = new FieldList();

    /** The names of the fields the request leaves out ("EMAIL", "PASSWORD"). */
    public static final class FieldList {
        public final List<String> items = new ArrayList<>();
    }
}
