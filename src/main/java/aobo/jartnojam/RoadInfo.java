package aobo.jartnojam;

import java.io.Serializable;

/**
 * A road or area that the app shows. Its name is a key of TrafficWebFragment's location map.
 */
public class RoadInfo implements Serializable {

    private final String name;
    private final int roadType;

    public RoadInfo(String name, int roadType) {
        this.name = name;
        this.roadType = roadType;
    }

    public String getName() {
        return name;
    }

    public int getRoadType() {
        return roadType;
    }
}
