// Stand-in for a shrunk Room name: a statement whose binds go to SupportSQLiteProgram.
package g3;

import androidx.sqlite.db.SupportSQLiteProgram;

public class j_2 {
    private final SupportSQLiteProgram program;

    public j_2(SupportSQLiteProgram program) { this.program = program; }

    public void e2(int index, long value) { program.bindLong(index, value); }

    public void J3(int index) { program.bindNull(index); }

    public void S0(int index, String value) { program.bindString(index, value); }
}
