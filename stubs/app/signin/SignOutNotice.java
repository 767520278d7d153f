// GMS common's sign-out notification of a connection, under the name TaskRunner uses.
package app.signin;

public class SignOutNotice {
    public Object connection;
}
