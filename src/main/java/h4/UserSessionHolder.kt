package h4

import b4.UserSession

/** Holds the user's session; [sessionProvider] hands out the current one. */
class UserSessionHolder(session: UserSession) {
    /**
     * Callers keep this provider, so a replaced session reaches them.
     */
    val sessionProvider = SessionProvider(session)

    /** The current session, replaced when the user signs in again. */
    class SessionProvider(var session: UserSession)
}
