// Stand-in: renamed com.google.protobuf.nano.MessageNano (library not served); only clone().
package fieldset;

public abstract class Message implements Cloneable {
    @Override
    public Message clone() throws CloneNotSupportedException {
        return (Message) super.clone();
    }
}
