package unnamed;

public class ValueNode extends LiteMessage {
}
