// Stand-in for a shrunk annotation name on the DAO interfaces (a not-null mark; checks nothing).
package dl;

public @interface d_2 {
}
