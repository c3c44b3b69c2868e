/*
 * Data record for one video entry: a YouTube id and title, a list number and a fragment number,
 * and an app name and package. It implements Serializable, so one model can travel in a Bundle or
 * Intent, and Gson maps its fields straight to JSON when whole lists are passed. The constructor
 * sets four fields; appPackages and appName stay null until their setters run.
 */
package sexy.veryhot.videos.videos;

import java.io.Serializable;

public class VideoModel implements Serializable {

    String id;


    String title;

    String appPackages;

    int ListNumber;

    int FragmentType;

    String appName;


    VideoModel(String id, String title,int fragmentType,int listNumber){
        this.id = id;
        this.title = title;
        FragmentType = fragmentType;
        ListNumber = listNumber;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFragmentType() {
        return FragmentType;
    }

    public void setFragmentType(int fragmentType) {
        FragmentType = fragmentType;
    }

    public int getListNumber() {
        return ListNumber;
    }

    public void setListNumber(int listNumber) {
        ListNumber = listNumber;
    }

    public String getAppPackages() {
        return appPackages;
    }

    public void setAppPackages(String appPackages) {
        this.appPackages = appPackages;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
