/*
 * A network packet holding one engine's block position, three state flags, a facing byte and two
 * float amounts. writeData and readData must use the same order and types, because the stream
 * carries no field tags. The layout is three ints, three booleans, a byte and two floats, 24 bytes
 * in all.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EnginePacket extends DartPacket
{
    public int posX;
    public int posY;
    public int posZ;
    public boolean cycle;
    public boolean active;
    public boolean shutdown;
    public byte facing;
    public float fuel;
    public float stored;

    /**
     * Leaves every field at its default for readData to fill, and relies on DartPacket's own
     * no-argument constructor.
     */
    public EnginePacket()
    {
    }

    public EnginePacket(int posX, int posY, int posZ, boolean cycle, boolean active, boolean shutdown, byte facing,
      float fuel, float stored) {
        // Only this constructor passes 28 to DartPacket.
        super(28);
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.cycle = cycle;
        this.active = active;
        this.shutdown = shutdown;
        this.facing = facing;
        this.fuel = fuel;
        this.stored = stored;
    }

    /**
     * A new field must be written at the same position here and read at that position in readData,
     * or every later value is read from the wrong bytes.
     */
    public void writeData(DataOutputStream data) throws IOException {
        data.writeInt(this.posX);
        data.writeInt(this.posY);
        data.writeInt(this.posZ);
        data.writeBoolean(this.cycle);
        data.writeBoolean(this.active);
        data.writeBoolean(this.shutdown);
        data.writeByte(this.facing);
        data.writeFloat(this.fuel);
        data.writeFloat(this.stored);
    }

    public void readData(DataInputStream data) throws IOException
    {
        this.posX = data.readInt();
        this.posY = data.readInt();
        this.posZ = data.readInt();
        this.cycle = data.readBoolean();
        this.active = data.readBoolean();
        this.shutdown = data.readBoolean();
        this.facing = data.readByte();
        this.fuel = data.readFloat();
        this.stored = data.readFloat();
    }
}
