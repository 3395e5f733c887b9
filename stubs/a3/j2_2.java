// Stand-in for a shrunk Room name: the @Query mark on a hand-written DAO (read by no processor).
package a3;

public @interface j2_2 {
    String value();
}
