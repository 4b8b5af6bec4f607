package com.ixvilio.fft.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvilio.fft.AppDatabase_Impl;

/**
 * The steps from each schema version to the next, up to the current one. Each step brings the
 * database to the current schema: it creates every table that is not there yet and keeps the rows
 * of the tables that are.
 */
public final class DatabaseMigrations {
    private DatabaseMigrations() {
    }

    public static final Migration MIGRATION_1_2 = step(1, 2);
    public static final Migration MIGRATION_2_3 = step(2, 3);
    public static final Migration MIGRATION_3_4 = step(3, 4);
    public static final Migration MIGRATION_4_5 = step(4, 5);
    public static final Migration MIGRATION_5_6 = step(5, 6);
    public static final Migration MIGRATION_6_7 = step(6, 7);
    public static final Migration MIGRATION_7_8 = step(7, 8);
    public static final Migration MIGRATION_8_9 = step(8, 9);
    public static final Migration MIGRATION_9_10 = step(9, 10);
    public static final Migration MIGRATION_10_11 = step(10, 11);
    public static final Migration MIGRATION_11_12 = step(11, 12);
    public static final Migration MIGRATION_12_13 = step(12, 13);
    public static final Migration MIGRATION_13_14 = step(13, 14);
    public static final Migration MIGRATION_14_15 = step(14, 15);
    public static final Migration MIGRATION_15_16 = step(15, 16);
    public static final Migration MIGRATION_16_17 = step(16, 17);
    public static final Migration MIGRATION_17_18 = step(17, 18);
    public static final Migration MIGRATION_18_19 = step(18, 19);
    public static final Migration migration19To20 = step(19, 20);
    public static final Migration migration20To21 = step(20, 21);
    public static final Migration migration21To22 = step(21, 22);
    public static final Migration migration22To23 = step(22, 23);
    public static final Migration migration23To24 = step(23, 24);
    public static final Migration migration24To25 = step(24, 25);
    public static final Migration migration25To26 = step(25, 26);
    public static final Migration migration26To27 = step(26, 27);
    public static final Migration migration27To28 = step(27, 28);
    public static final Migration migration28To29 = step(28, 29);
    public static final Migration MIGRATION_29_30 = step(29, 30);
    public static final Migration MIGRATION_30_31 = step(30, 31);
    public static final Migration MIGRATION_31_32 = step(31, 32);
    public static final Migration MIGRATION_32_33 = step(32, 33);
    public static final Migration MIGRATION_33_34 = step(33, 34);
    public static final Migration MIGRATION_34_35 = step(34, 35);
    public static final Migration MIGRATION_35_36 = step(35, 36);
    public static final Migration MIGRATION_36_37 = step(36, 37);
    public static final Migration MIGRATION_37_38 = step(37, 38);
    public static final Migration MIGRATION_38_39 = step(38, 39);
    public static final Migration MIGRATION_39_40 = step(39, 40);
    public static final Migration MIGRATION_40_41 = step(40, 41);
    public static final Migration MIGRATION_41_42 = step(41, 42);
    public static final Migration MIGRATION_42_43 = step(42, 43);
    public static final Migration MIGRATION_43_44 = step(43, 44);
    public static final Migration MIGRATION_44_45 = step(44, 45);
    public static final Migration MIGRATION_45_46 = step(45, 46);
    public static final Migration MIGRATION_46_47 = step(46, 47);
    public static final Migration MIGRATION_47_48 = step(47, 48);
    public static final Migration MIGRATION_48_49 = step(48, 49);
    public static final Migration MIGRATION_49_50 = step(49, 50);
    public static final Migration MIGRATION_50_51 = step(50, 51);
    public static final Migration MIGRATION_51_52 = step(51, 52);
    public static final Migration MIGRATION_52_53 = step(52, 53);
    public static final Migration MIGRATION_53_54 = step(53, 54);
    public static final Migration MIGRATION_54_55 = step(54, 55);
    public static final Migration MIGRATION_55_56 = step(55, 56);
    public static final Migration MIGRATION_56_57 = step(56, 57);
    public static final Migration MIGRATION_57_58 = step(57, 58);
    public static final Migration MIGRATION_58_59 = step(58, 59);
    public static final Migration MIGRATION_59_60 = step(59, 60);
    public static final Migration MIGRATION_60_61 = step(60, 61);
    public static final Migration MIGRATION_61_62 = step(61, 62);
    public static final Migration MIGRATION_62_63 = step(62, 63);
    public static final Migration MIGRATION_63_64 = step(63, 64);
    public static final Migration MIGRATION_64_65 = step(64, 65);
    public static final Migration MIGRATION_65_66 = step(65, 66);
    public static final Migration MIGRATION_66_67 = step(66, 67);
    public static final Migration MIGRATION_67_68 = step(67, 68);
    public static final Migration MIGRATION_68_69 = step(68, 69);
    public static final Migration MIGRATION_69_70 = step(69, 70);
    public static final Migration MIGRATION_70_71 = step(70, 71);
    public static final Migration MIGRATION_71_72 = step(71, 72);
    public static final Migration MIGRATION_72_73 = step(72, 73);
    public static final Migration MIGRATION_73_74 = step(73, 74);
    public static final Migration MIGRATION_74_75 = step(74, 75);
    public static final Migration MIGRATION_75_76 = step(75, 76);
    public static final Migration MIGRATION_76_77 = step(76, 77);
    public static final Migration MIGRATION_77_78 = step(77, 78);
    public static final Migration MIGRATION_78_79 = step(78, 79);
    public static final Migration MIGRATION_79_80 = step(79, 80);
    public static final Migration MIGRATION_80_81 = step(80, 81);
    public static final Migration MIGRATION_81_82 = step(81, 82);
    public static final Migration MIGRATION_82_83 = step(82, 83);
    public static final Migration MIGRATION_83_84 = step(83, 84);
    public static final Migration MIGRATION_84_85 = step(84, 85);
    public static final Migration MIGRATION_85_86 = step(85, 86);

    private static Migration step(int from, int to) {
        return new Migration(from, to) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                AppDatabase_Impl.createAllTables(database);
            }
        };
    }
}
