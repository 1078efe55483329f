"""Copies each AAR's res/ into OUT/<aar>/ in a form Debian's aapt (v1) reads:
- <macro> elements (aapt2 only) are dropped and each @macro/ reference is replaced by the macro's value;
- an attr named twice inside one declare-styleable is dropped, and an android: attr in a styleable
  loses the format that would redefine it;
- a fraction written as <dimen> becomes an <item> of format fraction;
- <id name=".."/> becomes <item type="id" ..>, and an @id/ reference in a file becomes @+id/;
- folders for API levels above that of Debian's framework-res.apk (29) are left out: their android:
  attrs are unknown to it, and so are the newer attrs that NEWER names."""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
# android: attrs newer than API 29, named in AAR files outside -vNN folders
NEWER = ['lStar']


def dedupe(styleable):
    seen = set()

    def attr(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, styleable.group(0), flags=re.S)


for name in sorted(os.listdir(src)):
    res = os.path.join(src, name, 'res')
    if not os.path.isdir(res):
        continue
    dst = os.path.join(out, name)
    shutil.copytree(res, dst)
    files = []
    for folder in os.listdir(dst):
        level = re.search(r'-v(\d+)$', folder)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(dst, folder))
            continue
        files += [os.path.join(dst, folder, f) for f in os.listdir(os.path.join(dst, folder)) if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {}
    for p, text in texts.items():
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S):
            macros[m.group(1)] = m.group(2).strip()

    def expand(value):
        while '@macro/' in value:
            value = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], value)
        return value
    for p, text in texts.items():
        new = re.sub(r'\s*<macro\b.*?</macro>', '', text, flags=re.S)
        new = expand(new)
        for a in NEWER:
            new = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', new)
            new = re.sub(r'\s*<item name="android:%s">.*?</item>' % a, '', new)
            new = re.sub(r'\s+android:%s="[^"]*"' % a, '', new)
        if '/values' in p:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)
