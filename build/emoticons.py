"""Draws the placeholder emoticon pictures src/main/assets/emoticon/<code>.png: for each code the picker lists
(EmoticonGroup: e1_01..e1_32, e2_01..e2_32) one solid disc, told apart by colour. Run: python3 build/emoticons.py"""
import colorsys, os, struct, zlib

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets', 'emoticon')
SIZE = 48


def png(rgb):
    rows = b''
    for y in range(SIZE):
        rows += b'\0' + b''.join(bytes(rgb + (255,)) if (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 21 ** 2 else b'\0\0\0\0'
                                 for x in range(SIZE))
    chunk = lambda kind, data: struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', SIZE, SIZE, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


os.makedirs(OUT, exist_ok=True)
for group, value in (('e1', 0.95), ('e2', 0.6)):
    for i in range(32):
        rgb = tuple(round(c * 255) for c in colorsys.hsv_to_rgb(i / 32, 0.8, value))
        open(os.path.join(OUT, '%s_%02d.png' % (group, i + 1)), 'wb').write(png(rgb))
