/*
 * Fixed set of six authentication action constants, with no behavior.
 */
package data.net;

public enum AuthAction {
    LOGIN, ACTIVATION_EMAIL, REGISTRATION, COMTECH, BANKACCOUNT, FACTSHEET
}
