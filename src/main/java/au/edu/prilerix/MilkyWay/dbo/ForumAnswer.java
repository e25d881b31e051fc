/*
 * Holds one forum answer's text, author name and date; the no-argument constructor leaves all
 * three null.
 */
package au.edu.prilerix.MilkyWay.dbo;

import java.util.Date;

public class ForumAnswer {
    public String answer;
    public String name;
    public Date date;

    public ForumAnswer(){
    }

    public ForumAnswer(String answer, String name, Date date){
        this.answer = answer;
        this.name = name;
        this.date = date;
    }
}
