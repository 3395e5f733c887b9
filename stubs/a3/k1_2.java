// Stand-in for a shrunk Room name: the @Delete mark on a hand-written DAO (read by no processor).
package a3;

public @interface k1_2 {
}
