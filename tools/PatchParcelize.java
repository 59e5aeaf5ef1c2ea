// Rewrites the shaded IntelliJ package in the class files of kotlin-parcelize-compiler
// (published only for the embeddable compiler) so that kotlin-maven-plugin's unshaded compiler loads it.
// usage: java tools/PatchParcelize.java IN.jar OUT.jar
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

public class PatchParcelize {
    /**
     * Both prefixes are replaced in slash form, as in class names and descriptors, and in dot
     * form, as in string constants holding class names.
     */
    static final String FROM = "org/jetbrains/kotlin/com/intellij/", TO = "com/intellij/";

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            // Each new entry is built from the name alone, so that its size and checksum are
            // computed from the rewritten bytes rather than copied from the input jar.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                // Only class files are rewritten, and every other entry is copied byte for byte.
                if (e.getName().endsWith(".class")) data = patch(data);
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * Only the constant pool is rewritten, so every pool index stays the same and the rest of the
     * class can be copied as it is.
     */
    static byte[] patch(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number and then the minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1, and the count is one more than the last index.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // Tag 1 is a length-prefixed modified UTF-8 string, and ISO-8859-1 turns each
                    // byte into one char and back, so bytes outside ASCII pass through unchanged.
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    String text = new String(s, StandardCharsets.ISO_8859_1)
                            .replace(FROM, TO).replace(FROM.replace('/', '.'), TO.replace('/', '.'));
                    byte[] t = text.getBytes(StandardCharsets.ISO_8859_1);
                    // For example, "Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement;" becomes
                    // "Lcom/intellij/psi/PsiElement;", so the length written here is 21 bytes
                    // shorter.
                    out.writeShort(t.length);
                    out.write(t);
                }
                // These entries each take four bytes: two indices or a four-byte value.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and Double entries take two pool slots, so the extra i++ skips the slot
                // that follows.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // A method handle is a one-byte kind followed by a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // The length of an unknown entry cannot be known, so parsing stops here.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
