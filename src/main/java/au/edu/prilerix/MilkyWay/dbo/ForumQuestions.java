/*
 * Record for one forum question with its asker's name, description, answers and date, all in
 * public fields. The four-argument constructor leaves answers null, so countNumofAns returns 0 for
 * it instead of failing.
 */
package au.edu.prilerix.MilkyWay.dbo;

import java.util.Date;
import java.util.List;

public class ForumQuestions {
    public String question;
    public String name;
    public String description;
    public List<ForumAnswer> answers;
    public Date  date;

    public ForumQuestions(){
    }

    public ForumQuestions(String question, String name, String description, List<ForumAnswer> answers, Date date){
        this.question = question;
        this.name = name;
        this.description = description;
        this.answers = answers;
        this.date = date;
    }
    public ForumQuestions(String question, String name, String description, Date date) {
        this.question = question;
        this.name = name;
        this.description = description;
        this.date = date;
    }

    public int countNumofAns(){
        return this.answers != null ? this.answers.size():0;
    }
}
