// Stand-in for a shrunk Room name: the @Dao mark on a hand-written DAO (read by no processor).
package a3;

public @interface f1_2 {
}
