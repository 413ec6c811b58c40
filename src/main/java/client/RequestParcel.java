/*
 * An empty class; the tests pass instances only to compare identity.
 */
package client;

public class RequestParcel {
}
