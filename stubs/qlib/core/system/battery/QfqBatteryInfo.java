/*
 * Stand-in for the vendor's battery reading (qlib, published nowhere): one battery state as the
 * system's battery broadcast gives it. Temperature is in tenths of a degree, voltage in mV,
 * capacity in mAh and electric (charge counter) in mAh.
 */
package qlib.core.system.battery;

public class QfqBatteryInfo {
    private final int health;
    private final int temperature;
    private final int voltage;
    private final float percent;
    private final int status;
    private final String technology;
    private final int capacity;
    private final float electric;

    public QfqBatteryInfo(int health, int temperature, int voltage, float percent, int status,
                          String technology, int capacity, float electric) {
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.percent = percent;
        this.status = status;
        this.technology = technology;
        this.capacity = capacity;
        this.electric = electric;
    }

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public float getPercent() {
        return percent;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getCapacity() {
        return capacity;
    }

    public float getElectric() {
        return electric;
    }
}
