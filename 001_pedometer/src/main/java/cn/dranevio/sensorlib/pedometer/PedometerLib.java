/*
 * Persists one step count per day through DbUtils, keying each StepData row by the day formatted
 * as yyyy-MM-dd in its today field. initContext must open the database before any read or write,
 * and releaseReference closes it. saveDaySteps inserts or overwrites a day's row, getDaySteps
 * reads it back, and getRangedSteps returns all rows between two days.
 */
package cn.dranevio.sensorlib.pedometer;

import android.content.Context;

import cn.dranevio.sensorlib.pedometer.bean.StepData;
import cn.dranevio.sensorlib.pedometer.utils.DbUtils;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PedometerLib {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    // static 内部类，因为没有new出对象，外部类和内部类不存在引用关系
    private static class SingletonHolder {
        /**
         * Created once, when getInstance first touches this holder class.
         */
        static PedometerLib singletonInstance = new PedometerLib();
    }

    //私有化构造函数
    private PedometerLib() {
    }

    public static PedometerLib getInstance() {
        return PedometerLib.SingletonHolder.singletonInstance;
    }

    void initContext(Context context) {
        // The application context keeps the database from holding a shorter-lived context.
        DbUtils.createDb(context.getApplicationContext(), "DylanStepCount");
        DbUtils.getLiteOrm().setDebugged(false);
    }

    public int getDaySteps(Date date) {
        String st = sdf.format(date);
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{st});
        if (list.size() == 0 || list.isEmpty()) {
            return 0;
        } else if (list.size() == 1) {
            return Integer.parseInt(list.get(0).getStep());
        } else {
            // Duplicate rows for one day are reported as zero steps.
            Logger.i("出错了！");
            return 0;
        }
    }

    public List<StepData> getRangedSteps(Date startDate, Date endDate) {
        String start = sdf.format(startDate);
        String end = sdf.format(endDate);
        // BETWEEN compares the strings, which works because zero-padded yyyy-MM-dd sorts in day
        // order; both ends are inclusive.
        QueryBuilder<StepData> qb = new QueryBuilder<>(StepData.class)
                .where("today BETWEEN ? AND ?", new String[]{start, end});
        return DbUtils.getLiteOrm().query(qb);
    }

    void saveDaySteps(Date date, int stepCount) {
        String st = sdf.format(date);
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{st});
        if (list.size() == 0 || list.isEmpty()) {
            StepData entity = new StepData();
            entity.setToday(st);
            entity.setStep(String.valueOf(stepCount));
            DbUtils.insert(entity);
        } else if (list.size() == 1) {
            StepData data = list.get(0);
            data.setStep(String.valueOf(stepCount));
            DbUtils.update(data);
        }
    }

    void releaseReference() {
        DbUtils.closeDb();
    }
}
