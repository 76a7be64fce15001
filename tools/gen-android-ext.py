#!/usr/bin/env python3
"""Generate an android-ext package: public symbols of the SDK 35 framework (android.R in the Robolectric
android-all jar, read with javap) that Debian's framework-res.apk (API 29) lacks, as an aapt v1
'android' package with ids pinned by public.xml. Run by tools/aapt.sh when <out dir> is missing:
  python3 tools/gen-android-ext.py <android-all jar> <out dir>"""
import pathlib, re, subprocess, sys, zipfile
jar, out = sys.argv[1], pathlib.Path(sys.argv[2])
classes = sorted(n[:-6].replace('/', '.') for n in zipfile.ZipFile(jar).namelist()
                 if re.fullmatch(r'android/R\$[a-z]+\.class', n) and 'styleable' not in n)
javap = subprocess.run(['javap', '-constants', '-cp', jar] + classes, capture_output=True, text=True, check=True).stdout
sdk, cur = {}, None
for l in javap.splitlines():
    m = re.match(r'public final class android\.R\$(\w+)', l.strip())
    if m: cur = m.group(1); continue
    m = re.search(r'public static final int (\w+) = (-?\d+);', l)
    if m: sdk[(cur, m.group(1))] = int(m.group(2))
dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                      capture_output=True, text=True).stdout
have = {(t, n.replace('.', '_')) for t, n in re.findall(r'spec resource 0x[0-9a-f]{8} android:(\w+)/(\S+):', dump)}
DEF = {'attr': '<attr name="{n}"/>', 'color': '<color name="{n}">#00000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
       'id': '<item type="id" name="{n}"/>', 'string': '<string name="{n}"></string>', 'bool': '<bool name="{n}">false</bool>',
       'array': '<array name="{n}"/>', 'drawable': '<drawable name="{n}">#00000000</drawable>'}
defs, pubs, skipped = [], [], []
for (t, n), v in sorted(sdk.items(), key=lambda x: x[1]):
    if (t, n) in have: continue
    if t not in DEF: skipped.append(f'{t}/{n}'); continue
    defs.append('  ' + DEF[t].format(n=n)); pubs.append(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>')
(out / 'res/values').mkdir(parents=True, exist_ok=True)
(out / 'AndroidManifest.xml').write_text('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
(out / 'res/values/symbols.xml').write_text('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
(out / 'res/values/public.xml').write_text('<resources>\n' + '\n'.join(pubs) + '\n</resources>\n')
print(f'{len(defs)} symbols written to {out}; skipped: {skipped}')
