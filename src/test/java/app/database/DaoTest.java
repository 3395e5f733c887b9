/*
 * Exercises LockDao and LimitDao on the database App builds at start under Robolectric. The tests
 * cover insert or save and read back, the order of getAll, update and delete of a single row, and
 * the package search over whiteListApp. Every count and index assumes both tables start each test
 * empty, which the ordering test asserts first.
 */
package app.database;

import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.database.table.LockEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The DAOs as MyDataBase hands them out, on the database App builds at start. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * The companion getter dereferences the stored instance with !!, so it throws if App has not
     * stored the database.
     */
    private final LockDao locks = MyDataBase.Companion.getMDatabase().lockDao();
    private final LimitDao limits = MyDataBase.Companion.getMDatabase().limitDao();

    /**
     * Arguments follow LockEntity's order: id 0 so Room generates one, then name, the four times 1
     * to 4, isRepeat 5, weeks, isActivate 6, isLimitUpdate 7, whiteListApp, updateTimeStamp,
     * startVibrator 8 and endVibrator 9. Distinct numbers make equality catch a swapped column.
     */
    private static LockEntity lock(String name, long updated) {
        return new LockEntity(0, name, 1, 2, 3, 4, 5, "一,", 6, 7, "com.a,", updated, 8, 9);
    }

    private static LimitEntity limit(String name, String apps, long updated) {
        // Arguments follow LimitEntity's order: id 0, name, the five times 1 to 5, useTime 6,
        // weeks, whiteListApp, isActivate 7, isForceUpdate 8, then updateTimeStamp.
        return new LimitEntity(0, name, 1, 2, 3, 4, 5, 6, "一,", apps, 7, 8, updated);
    }

    @Test
    public void lockInsertGivesEachRowItsOwnIdAndKeepsEveryField() {
        locks.insert(lock("a", 10));
        locks.insert(lock("b", 20));
        List<LockEntity> all = locks.getAll();
        assertEquals(2, all.size());
        assertNotEquals(all.get(0).getId(), all.get(1).getId());
        LockEntity expected = lock("b", 20);
        // all.get(1) is "b" because getAll sorts by updateTimeStamp (20 after 10). Copying only
        // its id means data-class equality checks that every other field round-tripped.
        expected.setId(all.get(1).getId());
        assertEquals(expected, locks.getById(String.valueOf(expected.getId())));
        // An id with no row yields null.
        assertNull(locks.getById("999"));
    }

    @Test
    public void limitSaveGivesEachRowItsOwnIdAndKeepsEveryField() {
        limits.save(limit("a", "com.a,", 10));
        limits.save(limit("b", "com.b,", 20));
        List<LimitEntity> all = limits.getAll();
        assertEquals(2, all.size());
        assertNotEquals(all.get(0).getId(), all.get(1).getId());
        LimitEntity expected = limit("b", "com.b,", 20);
        expected.setId(all.get(1).getId());
        assertEquals(expected, limits.getById(String.valueOf(expected.getId())));
    }

    @Test
    public void getAllListsRowsByUpdateTimeStampAndAnEmptyTableGivesAnEmptyList() {
        // An empty table gives an empty list, not null.
        assertTrue(locks.getAll().isEmpty());
        assertTrue(limits.getAll().isEmpty());
        // The later row is inserted first, so the order can only come from the query's sort.
        locks.insert(lock("late", 30));
        locks.insert(lock("early", 10));
        limits.save(limit("late", "", 30));
        limits.save(limit("early", "", 10));
        assertEquals("early", locks.getAll().get(0).getName());
        assertEquals("early", limits.getAll().get(0).getName());
    }

    @Test
    public void updateChangesOnlyTheRowWithThatId() {
        locks.insert(lock("a", 1));
        locks.insert(lock("b", 2));
        // Row "a" comes first because its updateTimeStamp is 1.
        LockEntity first = locks.getAll().get(0);
        first.setName("changed");
        locks.update(first);
        // The update leaves updateTimeStamp alone, so row "a" keeps its position.
        assertEquals("changed", locks.getAll().get(0).getName());
        assertEquals("b", locks.getAll().get(1).getName());

        limits.save(limit("a", "", 1));
        limits.save(limit("b", "", 2));
        LimitEntity second = limits.getAll().get(1);
        second.setUseTime(400);
        limits.update(second);
        // The untouched row keeps useTime 6 from the limit helper.
        assertEquals(6, limits.getAll().get(0).getUseTime());
        assertEquals(400, limits.getAll().get(1).getUseTime());
    }

    @Test
    public void deleteRemovesOnlyThatRow() {
        locks.insert(lock("a", 1));
        locks.insert(lock("b", 2));
        // Deletes row "a", matched by its id, leaving only "b".
        locks.delete(locks.getAll().get(0));
        assertEquals(1, locks.getAll().size());
        assertEquals("b", locks.getAll().get(0).getName());

        limits.save(limit("a", "", 1));
        limits.save(limit("b", "", 2));
        limits.delete(limits.getAll().get(1));
        assertEquals(1, limits.getAll().size());
        assertEquals("a", limits.getAll().get(0).getName());
    }

    @Test
    public void getAppsSearchFindsTheLimitsWhoseAppsHoldThePackage() {
        limits.save(limit("has", "com.x,com.a,", 1));
        limits.save(limit("other", "com.b,", 2));
        // Only "has" lists com.a; "other" lists com.b alone.
        List<LimitEntity> found = limits.getAppsSearch("com.a");
        assertEquals(1, found.size());
        assertEquals("has", found.get(0).getName());
    }
}
