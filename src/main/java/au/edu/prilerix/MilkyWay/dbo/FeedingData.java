/*
 * Holds one feeding record, a date and a float period, set only by the constructor; the empty
 * constructor leaves null and 0.
 */
package au.edu.prilerix.MilkyWay.dbo;

import java.util.Date;

/**
 * A composite object for storing feeding data
 */
public class FeedingData {
    private Date date;
    private float period;

    public FeedingData(){}

    public FeedingData(Date date, float period){
        this.date = date;
        this.period = period;
    }

    public Date getDate() {
        return date;
    }

    public float getPeriod() {
        return period;
    }
}
